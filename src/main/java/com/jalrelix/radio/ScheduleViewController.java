/*
 * Shows a per-station list of program names in a ListView. bind finds the list inside the supplied
 * view and gives it a loading adapter. load then replaces that adapter according to the integer
 * appId read from the shared ParamGeralMemory instance. For most ids the rows come from fixed
 * string arrays wrapped in a one-line-per-row ArrayAdapter. For ids 1, 3, 4 and 5, loadNoResult
 * keeps the loading adapter for five seconds on a background thread and then posts a one-row
 * message to the UI thread. The listview field is shared by every method and is assigned only in
 * bind, so bind has to run before load or loadNoResult.
 */
package com.jalrelix.radio;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalrelix.main.R;

public class ScheduleViewController {
	
	/**
	 * Serves as the Context for every ArrayAdapter built here, and its runOnUiThread delivers the
	 * delayed message in loadNoResult.
	 */
	private Main main;
	/**
	 * Root view searched in bind; findViewById returns null when it has no child with id
	 * mainScheduleListview, and the setAdapter call in bind would then throw.
	 */
	private View view;
	/**
	 * Stays null until bind runs; load and loadNoResult dereference it without a check, so calling
	 * either one first throws NullPointerException.
	 */
	private ListView listview;

	/**
	 * Only stores the two references and looks nothing up, which is why bind is a separate step
	 * that must follow construction.
	 */
	public ScheduleViewController(Main main, View view) {
		super();
		this.main = main;
		this.view = view;
	}

	public void bind(){
		// The cast relies on the layout declaring mainScheduleListview as a ListView; any other
		// widget type fails here with ClassCastException.
		this.listview = (ListView) this.view.findViewById(R.id.mainScheduleListview);
		// The loading adapter gives the list something to show before load picks the station's
		// rows; ids 1, 3, 4 and 5 later put this same adapter back through loadNoResult.
		this.listview.setAdapter(LoadingListAdapter.getInstance(this.main));
		this.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
					long id) {
				
			}
		});
	}
	
	// Fills the list with the fixed program names of the current station (appId)
	public void load(){
		// appId is an Integer, so each comparison with an int literal unboxes it and compares
		// values. A null appId throws NullPointerException at the first test, and a value outside
		// 1 to 35 matches no branch, so the list keeps its current adapter.
		Integer appId = ParamGeralMemory.getInstance().appId;
		
		// The chain tests ids in ascending order and stops at the first match, so one call sets at
		// most one adapter directly; loadNoResult sets a second one later from its thread.
		if(appId==1){
			// Ids 1, 3, 4 and 5 have no fixed array and take the delayed no-data path instead.
			loadNoResult();
		}else if(appId==2){ 
			
			// Array order is row order on screen: ArrayAdapter maps position 0 to the first
			// string, so this id shows these two rows top to bottom as written.
			String[] values2 = new String[] { 
					"Uma Filosofia par o Nosso Tempo. Toda TERÇA às 18h30min",
					"Razão para Viver TODOS OS DIAS, das 8h às 9h.",};
			// android.R.layout.simple_list_item_1 is a single TextView row, and ArrayAdapter fills
			// it with each element's toString, which for a String is the text itself.
			ArrayAdapter adapter2 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values2);
			// setAdapter discards the previous adapter, including the loading one from bind, and
			// the list redraws from the new data.
			listview.setAdapter(adapter2);
			
		}else if(appId==3){
			loadNoResult();
		}else if(appId==4){
			loadNoResult();
		}else if(appId==5){
			loadNoResult();
		}else if(appId==6){
			
			
			// The number in a variable name such as values7 does not match the appId; only the
			// surrounding if test decides which array is shown.
			String[] values7 = new String[] {
				"A Hora Do Rei ao vivo",
				"Show Da tarde",
				"Voz Do Brasil",
				"Clube Do Ouvinte",
				"Radio Caiçara Confidencial",
				"Oberdã Pires",
				"César Manoel",
				"Paulo Fanti",
				"Oliveira Jr",
				"Amanda Block"
					
			};
			ArrayAdapter adapter7 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values7);
			listview.setAdapter(adapter7);
		}else if(appId==7){
			// The comma after the last string is legal in a Java array initializer and adds no
			// empty element, so this list has seven rows, not eight.
			String[] values11 = new String[] { 
				"Bom Dia A Dia",
				"Acontecendo",
				"Grande Jornal",
				"Sertão em Festa",
				"Chapecó Debate",
				"Editoria da Notícia",
				"Informativo Piazza",
					
				};
				ArrayAdapter adapter11 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values11);
				listview.setAdapter(adapter11);
			
		}else if(appId==8){
			String[] values12 = new String[] { 
				"Cantos da Terra",
				"Madrugada Udesc",
				"100% Brasil",
				"Estação Udesc",
				"Som da Ilha",
				"Tons da noite",
				"Nas Entrelinhas",
				"Educação Sexual em Debate",
				"Frequência 100",
				"Encontro com o Maestro",
				"Solano Ribeiro e a Nova Música no Brasil"
				};
			ArrayAdapter adapter12 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values12);
			listview.setAdapter(adapter12);
		}else if(appId==9){
			
			
			String[] values15 = new String[] {
					"Aquiles Giovelli",
					"Bem Te Vi",
					"Conecta 97", 
					"Gilberto Kieling",
					"Taci Vargas",
					"Voice, por Eunice Arsand",
				};
				ArrayAdapter adapter15 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values15);
				listview.setAdapter(adapter15);
			 	
		}else if(appId==10){
			String[] values21 = new String[] {
					"Insonica",
					"Radio relogio",
					"Na matina",
					"Super novas",
					"Bau musical",
				};
				ArrayAdapter adapter21 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values21);
				listview.setAdapter(adapter21);
		}else if(appId==11){
			
			// ArrayAdapter does not merge equal strings, so each repeated title here gets its own
			// row and this id shows eighteen rows.
			String[] values25 = new String[] {
				"Em paz me deito",
				"Crescendo em Cristo",
				"Cinco Minutos com Jesus",
				"Toque de Vida",
				"Caminhando juntos",
				"Revista CPT",
				"Homens de fé",
				"A Fé vem pelo ouvir",
				"Entre Elas e Deus",
				"Cinco Minutos com Jesus",
				"Toque de Vida",
				"Caminhando juntos",
				"Crescendo em Cristo",
				"Revista CPT",
				"Cinco Minutos com Jesus",
				"Entre Elas e Deus",
				"Toque de Vida",
				"A Fé vem pelo ouvir",
			};
			ArrayAdapter adapter25 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values25);
			this.listview.setAdapter(adapter25);
			
		}else if(appId==12){
			
		// Strings are displayed exactly as written, so any tab or space inside the quotes reaches
		// the row text unchanged.
		String[] values27 = new String[] {
				"Madrugada Viva	",
				"Despertador 105	",
				"Alto Astral	",
				"Deixa Rolar	",
				"Qual é a Sua?	",
				"Magazine 105	",
				"Sem Parar 105	",
				"Qual é a Sua?	",
				"Caixa Postal	",
				"Sertanejo.com	",
				"Sucesso 105	",
				"Sem Parar 105	",
				"Caixa Postal	",
				"By Night"
					
				};
				ArrayAdapter adapter27 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values27);
				listview.setAdapter(adapter27);
			
		}else if(appId==13){
			
			String[] values28 = new String[] {
				"As mais pedidas",
				"Toque de mulher",
				"Oração da manhã",
				"Giro musical",
				"Minuto esportivo",
				"Classe A Nacional",
				"Songs by night",
					
				};
				ArrayAdapter adapter28 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values28);
				this.listview.setAdapter(adapter28);
			
		}else if(appId==14){
			

			String[] values29 = new String[] {
					"Gospel Mix",
					"Flashback",
					"Momentos de fé",
					"Hora do milagre",
					"Breno costa",
						
					};
					ArrayAdapter adapter29 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values29);
					this.listview.setAdapter(adapter29);
			
		}else if(appId==15){
			
		
			String[] values33 = new String[] {
					"Bom Dia Rio Pardo",
					"Cidade Alerta",
					"Aperitivo da Casa",
					"Giro Esportivo",
					"Correspondente 103",
					"Panorama Rural",
					"Bailão 103",
					"Conexão 103",
					"Querência Amiga"
						
					};
					ArrayAdapter adapter33 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values33);
					this.listview.setAdapter(adapter33);
			
		}else if(appId==16){
			
			// The same title appearing three times yields three separate rows, at positions 0, 2
			// and 4.
			String[] values34 = new String[] {
					"Playlist Rock",
					"Vitrola Virtual com Rafael Cony",
					"Playlist Rock",
					"Sonorizando com Fabiano Girard",
					"Playlist Rock",
					"Apocalipse Putzgrila com Juann Acosta",
					"Live do Fim do Mundo com Juann Acosta",
						
					};
					ArrayAdapter adapter34 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values34);
					this.listview.setAdapter(adapter34);
			
		}else if(appId==17){
			
			String[] values43 = new String[] {
					"Show de Bandinhas",
					"Novo Show do Bola",
					"Caminhos",
					"Hia Hia Hó",
					"Rádio Sucesso",
					"Super Bandas",
					"A voz do Brasil",
					"Boa Noite Itapiranga",
					"Voz do Sertão",
						
					};
					ArrayAdapter adapter43 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values43);
					this.listview.setAdapter(adapter43);
		}else if(appId==18){
			
			// Unlike ids 1, 3, 4 and 5, this id shows its single message at once, with no loading
			// phase and no background thread.
			String[] values47 = new String[] {
					"Não há programação cadastrada para hoje"
						
					};
					ArrayAdapter adapter47 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values47);
					this.listview.setAdapter(adapter47);
		}else if(appId==19){
			
			String[] values48 = new String[] {
					"Madrugada com Deus",
					"Musical Sertaneja",
					"Jornal RVM 1º Edição",
					"Musical RVM",
					"Novas de Salvação",
					"Musical RVM",
					"Momento Missionário",
					"Jornal RVM 2º Edição",
					"Musical RVM",
					"Voz Missionária",
					"Mulheres Geradoras de Vidas",
					"Musical RVM",
					"Eu Creio em Milagre",
					"A Voz do Brasil",
					"Musical Internacional",
					"Musical Harpa Cristã",
					"Momento Missionário",
					"Fundo do Baú"
						
					};
					ArrayAdapter adapter48 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values48);
					this.listview.setAdapter(adapter48);
		}else if(appId==20){
			
			String[] values81 = new String[] {
					"Madrugada de Emoções",
					"Alvorada Sertaneja",
					"Salgueiro em Notícias",
					"Fala Salgueiro",
					"Esporte Agora",
					"Política em Foco",
					"Show da Cidade",
					"Forró Total",
					"Frente a Frente",
					"A Voz do Brasil",
					"A Noite é Sua",
					"Programa Assembléia de Deus"
						
					};
					ArrayAdapter adapter81 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values81);
					this.listview.setAdapter(adapter81);
		}else if(appId==21){
			
			String[] values86 = new String[] {
					"Só Músicas",
					"De bem com a vida 	 ",
					"Voo Livre	 ",
					"Show da Tarde	 ",
					"Experiencia de Deus",
					"Viva Noite ",
					"Só Músicas"
						
					};
					ArrayAdapter adapter86 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values86);
					this.listview.setAdapter(adapter86);
		}else if(appId==22){
			
			String[] values87 = new String[] {
					"LEVANDO A VIDA TOCANDO A VIOLA",
					"BOM DIA CIDADE",
					"SUPER MANHÃ	",
					"7 MELHORES	",
					"A VOZ DO TOCANTINS	",
					"DESTAQUES DO DIA",
					"BRASIL SERTANEJO"
						
					};
					ArrayAdapter adapter87 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values87);
					this.listview.setAdapter(adapter87);
		}else if(appId==23){
			
			String[] values88 = new String[] {
					"Madrugada Manchester",
					"Rancho da Manchestero",
					"Onaide com Você ",
					"Notícias da Manchester ",
					"Só Alegria",
					"Show da Tarde",
					"Interfone",
					"Notícias em Destaque",
					"A Voz do Brasil",
					"Estrada Sertaneja",
					"Toque Especial"
						
					};
					ArrayAdapter adapter88 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values88);
					this.listview.setAdapter(adapter88);
		}else if(appId==24){
			
			String[] values89 = new String[] {
					
					"Show da Pajuçara",
					"Pajuçara Esporte",
					"Farra Chic",
					"Bodega do Meiota",
					"Jovem Guarda e o Rei",
					"Romântico Pajuçara",
					"Programa Igreja",
					"Estação do Amor",
					"Em sintonia com meu Deus",
					"Craíbas em Destaque",
					"Transmissão da Santa Missa",
					"Programa Católico com Padre Murilo",
					"Alagoas da Sorte",
					"Agito Pajuçara",
					"Expresso Pajuçara",
					"Anunciando Jesus",
					"Voz do Brasil",
					"Programação Musical",
					"Pajuçara Mania",
					"Pajuçara da Gente"
						
					};
					ArrayAdapter adapter89 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values89);
					this.listview.setAdapter(adapter89);
		}else if(appId==25){
			
			String[] values90 = new String[] {
					"Programas da Igreja Universal	",
					"Bom Dia Cidade	",
					"Show de Notíciase",
					"Estação 96",
					"Momento Gospel",
					"Canal 96",
					"Show da Tarde",
					"Super Tarde 96e",
					"Jesus Te Ama	",
					"Voz do Brasil	",
					"Toque de Bolae",
					"Manancial	",
					"Momento Gospel"
						
					};
					ArrayAdapter adapter90 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values90);
					this.listview.setAdapter(adapter90);
		}else if(appId==26){
			
			String[] values96 = new String[] {
					"Amanheça Cantando",
					"Jornal da Manhã",
					"Nereu Entrevista",
					"Espaço Comunitário",
					"Meio-dia Esportivo",
					"Nereu Entrevista 2º Edição",
					"Opinião Pública",
					"Jornal da Nereu",
					"1Voz do Brasil"
						
					};
					ArrayAdapter adapter96 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values96);
					this.listview.setAdapter(adapter96);
		}else if(appId==27){
			// The differing indentation of these lines has no effect; only the characters inside
			// the quotes are displayed.
			String[] values97 = new String[] {
					"BOM DIA HULHA",
                    "MELHORANDO VIDAS",
                     "EXPERIENCIA DE DEUS",
                    "EU & ELA",
                    "BALCÃO DE NEGÓCIOS",
                    "CAFÉ COM MISTURA",
                     "BOOMERANG",
                     "PANORAMA",
                    "MARIANO – A VOZ DO SANTUÁRIO",
                     "NO COLO DE JESUS E DE MARIA",
                    "BOOMERANG"
                   
                      
					};
					ArrayAdapter adapter97 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values97);
					this.listview.setAdapter(adapter97);
		}else if(appId==28){
			
			String[] values100 = new String[] {
					"Programa Raízes, Musical",
					"De Bota e Bombacha, com Renato Lima",
					"Santa Missa, Paróquia Santo Antônio de Pádua",
					"Domingueira, com Junior Paloski",
					"A Voz da Assembléia de Deus, com Membros da Igreja",
					"Tarde Esportiva, com Equipe de Esportes 1170",
					"Programação Musical, Musical"
						
					};
					ArrayAdapter adapter100 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values100);
					this.listview.setAdapter(adapter100);
		}else if(appId==29){
			
			// The time of day is part of each string; rows stay in array order, and nothing here
			// parses or sorts these times.
			String[] values106 = new String[] {
					"00h – Programa a Igreja no rádio – Rede Milicia Sat",
					"05h – Som do Brasil",
					"05:55h – Oração da Manhã – Ódina e Gaspar",
					"06h – A Verdade – Neri Puerari",
					"07:30h – Bom dia Colméia",
					"08:30h – Show da Manhã – Edy Junior",
					"10h – Experiência de Deus – Padre Reginaldo Manzotti",
					"11h – Canta Brasil – Edy Junior",
					"11:55h – Antena de Deus – Dom Mauro",
					"12h – Voz da Comunidade",
					"14h – Balançando o Bangalô – Edson Moraes",
					"15h – A Hora da Misericórdia – Equipe Igreja católica",
					"15:15h – Clube da Amizade – Alexandre Nunes",
					"17:30h – Presença de Deus – Equipe RCC",
					"18:15h – Esporte Total – Equipe de Esportes",
					"20h (Segunda, Terça e Quinta) – Mourão da Porteira – Laudinho",
					"20h (Sexta) – Programa Rodeio – Neuro do restaurante Vitalidade",
					"21h (Sexta) – Roda de Viola – Laudinho",
					"22:25h (Terça, Quarta e Quinta) – Siga Bem Caminhoneiro",
					"22:55h – Consagração a Nossa Senhora do Rocio",
					"23h – A Voz do Brasil",
						
				};
				ArrayAdapter adapter106 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values106);
				this.listview.setAdapter(adapter106);
			
		}else if(appId==30){
			
			String[] values113 = new String[] {
					"Programa Elias Silveira",
					"Programa Mais Feliz com Jesus",
					"Programa Evangelizar é Preciso",
					"Programa Sequência Musical",
					"Nos EsportesCom Eraldo Filho",
					"Programa A Região em Revita",
					"Programa Momento do Arauto",
					"Terço da Misericórdia",
					"Programa Super Tarde",
					"Terço Mariano"
						
				};
				ArrayAdapter adapter113 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values113);
				this.listview.setAdapter(adapter113);
			
		}else if(appId==31){
			
			String[] values118  = new String[] {
					"Programa Manhã Nativa ",
					"Programa Mampituba Notícias",
					"Programa Expresso Campeiro",
					"Programa Galpão Nativo",
					"Programa Sul Notícias",
					"Programa Campereando Saudades"
				};
				ArrayAdapter adapter118 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values118 );
				this.listview.setAdapter(adapter118);
			
		}else if(appId==32){
			
			String[] values119 = new String[] {
					"RANCHO NATIVO",
					"MANHÃ DE NOTICIAS",
					"ESTAÇÃO NEVASCA",
					"XAVECO",
					"SEQUÊNCIA PREMIADA 104",
					"SNOW NEWS",
					"60 MINUTOS",
					"TOP 10 NEVASCA",
					"O SUL CANTA",
					"BAÚ DA NEVASCA",
					"SNOW DISCO",
					"GALPÃO DA NEVASCA",
					"CONEXÃO NEVASCA"
						
				};
				ArrayAdapter adapter119 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values119 );
				this.listview.setAdapter(adapter119);
			
		}else if(appId==33){
			
			String[] values120 = new String[] {
				"Madrugada 89,9",
				"Hora Gospel",
				"Bom dia Cruz de Malta",
				"Alvorada Cristã ",
				"Cruz de Malta",
				"Show da Manhã",
				"Cruz de Malta Notícias",
				"Debate 89,9",
				"Tarde.com",
				"Sertanejo Clássic",
				"Oração da Ave Maria",
				"Resumo Final",
				"A Voz do Brasil Rádio Nacional",
				"Resgate Final",
				"Amor Sem Fim"
					
				};
						
				ArrayAdapter adapter120 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values120 );
				this.listview.setAdapter(adapter120);
			
		}else if(appId==34){
			

         String[] values122 = new String[] {
					"CANTA GALO",
					"SHOW DA MANHÃ PARTE 1 E 2",
					"JORNAL DO MEIO DIA",
					"HORA DOS AVISOS",
					"INFORMATIVO PREFEITURA MUNICIPAL",
					"FREQUÊNCIA 95",
					"BAILÃO DA 95",
					"BATE BOLA",
					"VOZ DO BRASIL",
					"NOITE SERTANEJA"
						
				};
				ArrayAdapter adapter122 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values122 );
				this.listview.setAdapter(adapter122);
			
		}else if(appId==35){
			
			String[] values123 = new String[] {
					"Madrugada Pomerode",
					"Bom dia Pomerode",
					"A Voz da Comunidade",
					"Super Manhã Pomerode",
					"Pomerode Meio Dia",
					"Show da Tarde",
					"Balança Pomerode",
					"Saudade",
					"A Voz Do Brasil",
					"Saudade"
				};
				ArrayAdapter adapter123 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values123 );
				// Last branch; any appId above 35 falls past the whole chain without touching the
				// list.
				this.listview.setAdapter(adapter123);
			
		}
	}
	
	/**
	 * Restores the loading adapter immediately, then starts a new thread on every call that waits
	 * and swaps in a one-row no-data list, while the caller returns at once.
	 */
	public void loadNoResult(){
		this.listview.setAdapter(LoadingListAdapter.getInstance(this.main));
		// The wait runs off the UI thread so the five-second pause does not freeze the screen. No
		// handle to the thread is kept, so an adapter set by a later load within those seconds is
		// replaced when this thread posts its message.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try{
					// 5000 milliseconds, so the loading rows stay visible for about five seconds
					// before the message appears.
					Thread.sleep(5000);
				}catch(Exception e){
					// If the sleep is interrupted, the trace is printed and execution falls
					// through to the post below, so the message just appears sooner.
					e.printStackTrace();
				}
				// Android views may only be changed on the thread that created them, so the
				// adapter swap is posted to main's UI thread instead of running on this worker.
				main.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						// A one-element array gives a single row, which replaces the loading
						// adapter.
						String[] values1 = new String[] { "Nenhum dado disponivel." };
						ArrayAdapter adapter1 = new ArrayAdapter<String>(main, android.R.layout.simple_list_item_1, values1);
						listview.setAdapter(adapter1);
						
					}
				});
			}
		}).start();
	}
}
